package net.gardera.WeekaDay;

import androidx.lifecycle.g_2;
import androidx.lifecycle.s_2;

/** Dispatches lifecycle events to the annotated callbacks of adoload. */
public class adoload_LifecycleAdapter implements g_2 {
  final adoload host;

  adoload_LifecycleAdapter(adoload host) {
    this.host = host;
  }

  @Override
  public void a(androidx.lifecycle.m_2 owner, androidx.lifecycle.i_2.a_2 event, boolean onAny, s_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.i_2.a_2.ON_START) {
      if (!hasLogger || logger.a("onMoveToForeground", 1)) {
        host.onMoveToForeground();
      }
    }
  }
}
