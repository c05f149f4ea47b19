// Stand-in for the navigation library's top-bar button options (its id).
package options;

import params.Param;

public class ButtonDescriptor {
    public final Param id;

    public ButtonDescriptor(String id) {
        this.id = new Param(id);
    }
}
