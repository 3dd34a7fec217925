/*
 * Calls GetPostUtil.sendGet against a local JDK HttpServer to check the query it sends and how it
 * joins the response lines. A second call goes to a port where nothing listens, to check that a
 * failure gives null.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GetPostUtilTest {

	@Test
	public void getSendsTheQueryAndReadsEachLine() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The one-element array lets the handler lambda pass back the query it received.
		String[] query = new String[1];
		server.createContext("/info", exchange -> {
			query[0] = exchange.getRequestURI().getQuery();
			byte[] body = "first\nsecond".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/info";
			// Example: the body "first\nsecond" comes back as "\nfirst\nsecond", so every line,
			// the first included, is prefixed with a newline.
			assertEquals("\nfirst\nsecond", GetPostUtil.sendGet(url, "a=1&b=2"));
			assertEquals("a=1&b=2", query[0]);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedGetGivesNull() throws Exception {
		int port;
		// The socket closes when the block ends, so nothing listens on that port and the
		// connection is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		assertNull(GetPostUtil.sendGet("http://127.0.0.1:" + port + "/info", "a=1"));
	}
}
