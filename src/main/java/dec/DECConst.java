package dec;

/**
 * Bounds shared by the declaration validators.
 */
public class DECConst {

    public static final long LONG_0  = 0L;
    public static final long LONG_15 = 999999999999999L;

}
