// Stand-in for the ad SDK's event types: only the one the close listener logs.
package com.appbrain.template;

enum EventType {
  CLOSE_CLICKED
}
