// Stand-in for the maker's base framework SelBean: the common base of the app's list beans.
package stark.common.basic.bean;

public class SelBean {
}
