package bean;

import java.util.List;

/**
 * One memorial day: its title, date, weekday text, icon, photo paths and remark.
 */
public class CollectItem {
    public String title;
    public int year;
    public int month;
    public int day;
    public String week;
    public int icon;
    public List<String> photos;
    public String remark;
}
