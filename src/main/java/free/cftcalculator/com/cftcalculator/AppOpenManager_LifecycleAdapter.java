/*
 * Routes ON_START lifecycle events to AppOpenManager.onStart; the catch-all pass and every other
 * event are ignored.
 */
package free.cftcalculator.com.cftcalculator;

import c.p.d_2;
import c.p.e_2;
import c.p.i;
import c.p.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i owner, e_2.a event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Records the call in the logger's mask and skips it if it was already made
        Integer calls = logger.a.get("onStart");
        int callMask = calls != null ? calls : 0;
        // Example: with no entry the mask is 0, so the call goes through and "onStart" is stored
        // as 1. A second ON_START with the same logger sees bit 1 set and returns.
        boolean alreadyCalled = (callMask & 1) != 0;
        logger.a.put("onStart", callMask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
      return;
    }
  }
}
