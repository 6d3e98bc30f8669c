/*
 * Calls adoload.onMoveToForeground when the process lifecycle reaches ON_START and ignores every
 * other event.
 */
package net.gardera.WeekaDay;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.MethodCallsLogger;

/** Dispatches lifecycle events to the annotated callbacks of adoload. */
public class adoload_LifecycleAdapter implements GeneratedAdapter {
  final adoload host;

  adoload_LifecycleAdapter(adoload host) {
    this.host = host;
  }

  @Override
  public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY passes are skipped because only an ON_START handler is dispatched.
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
      // Without a logger the call always runs; with one it runs only if the logger approves this
      // method name.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        host.onMoveToForeground();
      }
    }
  }
}
