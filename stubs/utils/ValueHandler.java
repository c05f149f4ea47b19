// Stand-in for the navigation library's one-argument callback.
package utils;

public interface ValueHandler {
    void handle(Object value);
}
