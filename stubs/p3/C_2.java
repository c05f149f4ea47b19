// Stand-in for the companion object of React Native's ReactInstance (a generated name).
package p3;

public final class C_2 {
}
