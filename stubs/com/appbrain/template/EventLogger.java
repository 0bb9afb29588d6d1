// Stand-in for the ad SDK's event logger: keeps each logged event as "source: type".
package com.appbrain.template;

import java.util.ArrayList;
import java.util.List;

final class EventLogger {
  static final List<String> events = new ArrayList<>();

  static void log(String source, EventType type) {
    events.add(source + ": " + type);
  }
}
