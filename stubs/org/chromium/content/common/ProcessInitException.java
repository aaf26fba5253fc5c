// Stands in for the engine's error when its processes or native library fail to start.
package org.chromium.content.common;

public class ProcessInitException extends Exception {
}
