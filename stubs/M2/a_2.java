// Stand-in for React Native's ReactModuleInfoProvider (a generated name): module names to class names.
package M2;

import java.util.Map;

public interface a_2 {
    Map<String, String> a();
}
