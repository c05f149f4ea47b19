// Stand-in for the navigation library's clock (the caller reads the system time itself).
package utils;

public class Clock {
}
