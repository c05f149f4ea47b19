// Stand-in for an HTTP client's thread factory type: any ThreadFactory.
package Q6;

import java.util.concurrent.ThreadFactory;

public interface a_2 extends ThreadFactory {
}
