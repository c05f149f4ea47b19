// Stand-in for the navigation library's set of element transitions.
package sharedelements;

import java.util.ArrayList;

public class ElementTransitionSet {
    public final ArrayList transitions = new ArrayList();
}
