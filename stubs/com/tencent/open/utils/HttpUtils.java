// Stand-in for the QQ SDK's HTTP helper: the failures that a request listener is told of.
package com.tencent.open.utils;

public class HttpUtils {

	public static class NetworkUnavailableException extends Exception {
		public NetworkUnavailableException(String message) {
			super(message);
		}
	}

	public static class HttpStatusException extends Exception {
		public HttpStatusException(String message) {
			super(message);
		}
	}
}
