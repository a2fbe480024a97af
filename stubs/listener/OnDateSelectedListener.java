// Stand-in for the date wheel picker's date callback: told the date shown after a wheel turns.
package listener;

public interface OnDateSelectedListener {
    /** month is 1-12. */
    void onDateSelected(int year, int month, int day);
}
