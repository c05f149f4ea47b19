// Stand-in for the navigation library's transition set under a generated name: shared-element
// transitions (a) and element transitions (b).
package T5;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<h_2> a = new ArrayList<>();
    public final List<i_2> b = new ArrayList<>();
}
