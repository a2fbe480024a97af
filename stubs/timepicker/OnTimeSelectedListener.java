// Stand-in for the time wheel picker's time callback: told the time shown after a wheel turns.
package timepicker;

public interface OnTimeSelectedListener {
    /** hour is 0-23, minute 0-59. */
    void onTimeSelected(int hour, int minute);
}
