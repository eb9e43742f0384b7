// Stand-in for Play Core's AppUpdateInfo.
package d.b.b.d.a.a;

public class a {
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2;
    public static final int IMMEDIATE = 1;

    public final int availability;

    public a(int availability) {
        this.availability = availability;
    }

    /** Whether an update is available. */
    public int a() {
        return availability;
    }

    /** Whether an update of that type may start. */
    public boolean b(int updateType) {
        return availability == UPDATE_AVAILABLE;
    }
}
