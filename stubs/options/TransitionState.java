// Stand-in for the navigation library's screen options: side menus, animations, back button, title.
package options;

import androidx.fragment.app.e_2;

import params.LoadingState;
import sideoptions.SideOptions;

public class TransitionState {
    public e_2 sideMenuOptions = new e_2(new SideOptions(), new SideOptions());
    public AnimationsOptions animations = new AnimationsOptions();
    public LoadingState backButtonVisible = new LoadingState(null);
    public String title;

    /** The animations read as screen transitions: push on enter, pop on exit. */
    public AnimationsOptions getTransitions() {
        return animations;
    }

    /** A new options object: these with the set values of other over them. */
    public TransitionState mergeWith(TransitionState other) {
        TransitionState merged = new TransitionState();
        merged.sideMenuOptions = new e_2(((SideOptions) sideMenuOptions.h).mergeWith((SideOptions) other.sideMenuOptions.h),
                ((SideOptions) sideMenuOptions.i_2).mergeWith((SideOptions) other.sideMenuOptions.i_2));
        merged.animations = animations;
        merged.backButtonVisible = other.backButtonVisible.hasValue() ? other.backButtonVisible : backButtonVisible;
        merged.title = other.title != null ? other.title : title;
        return merged;
    }
}
