package i4;

/** Ads SDK stand-in. */
public enum o_2 {
    DEFAULT
}
