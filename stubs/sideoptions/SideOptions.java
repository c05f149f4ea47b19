// Stand-in for the navigation library's options of one side drawer: visible, enabled, width.
package sideoptions;

import params.IntParam;
import params.LoadingState;

public class SideOptions {
    public LoadingState visible = new LoadingState(null);
    public LoadingState enabled = new LoadingState(null);
    public IntParam width = new IntParam(null);

    /** These options with the set values of other over them. */
    public SideOptions mergeWith(SideOptions other) {
        SideOptions merged = new SideOptions();
        merged.visible = other.visible.hasValue() ? other.visible : visible;
        merged.enabled = other.enabled.hasValue() ? other.enabled : enabled;
        merged.width = other.width.hasValue() ? other.width : width;
        return merged;
    }
}
