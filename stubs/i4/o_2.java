/* Ads SDK stand-in. */
package i4;

public enum o_2 {
    DEFAULT
}
