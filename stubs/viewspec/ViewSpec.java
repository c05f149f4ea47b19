// Stand-in for the navigation library's title view options: texts and an optional size in dp.
package viewspec;

import optional.OptionalValue;

public final class ViewSpec {
    public final OptionalValue primaryText;
    public final OptionalValue secondaryText;
    public final OptionalValue width;
    public final OptionalValue height;

    public ViewSpec(OptionalValue primaryText, OptionalValue secondaryText, OptionalValue width, OptionalValue height) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.width = width;
        this.height = height;
    }
}
