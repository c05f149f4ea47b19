// Stand-in for a library holder under another name: a value (a view or button options) and the
// container it sits in.
package overlay;

public class OverlayHolder {
    public Object value;
    public Object container;
}
