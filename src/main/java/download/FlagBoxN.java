package download;

/**
 * One public boolean set here and writable by any later caller.
 */
public class FlagBoxN {
    public boolean flag;

    public FlagBoxN(boolean f) {
        this.flag = f;
    }
}
