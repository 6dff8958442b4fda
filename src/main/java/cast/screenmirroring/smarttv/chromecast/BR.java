package cast.screenmirroring.smarttv.chromecast;

/**
 * Ids of the layouts' binding variables, as the bindings and their callers use them.
 */
public class BR {
    /**
     * In data binding, 0 stands for every variable, so the other ids start at 1.
     */
    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int selected = 2;
    public static final int expanded = 3;
    public static final int selectedPlan = 4;
    public static final int item = 5;
    public static final int viewModel = 6;
}
