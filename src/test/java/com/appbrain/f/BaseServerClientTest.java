/*
 * Checks BaseServerClient.send against a local answering helper. Client decodes the request
 * message and replies with the bytes "data for <package name>", along with either no error or the
 * given error text. A null error text makes the helper throw IOException instead. The tests check
 * what send returns and the message of the com.appbrain.c.a it throws.
 */
package com.appbrain.f;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cmn.ac;

import com.appbrain.b.j;
import com.appbrain.b.n;
import com.appbrain.g.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class BaseServerClientTest {
	/** A client whose request helper acts as the server: it reads the request and answers it. */
	static class Client extends BaseServerClient {
		Client(final String error) {
			super(RuntimeEnvironment.getApplication());
			setRequestHelper(new ac() {
				@Override
				public byte[] a(String packageName, byte[] request) throws IOException {
					// A null error stands for a server that cannot be reached.
					if (error == null) {
						throw new IOException("unreachable");
					}
					try {
						// The test below sends com.example.Outer$Inner and expects the reply to
						// name only Inner.
						byte[] data = ("data for " + b.a(request).l()).getBytes();
						// "ok" gives a reply with no error; any other text goes back as the
						// server's error.
						return b.G().a(data).b(error.equals("ok") ? null : error).c().a();
					} catch (n e) {
						throw new IOException(e);
					}
				}
			});
		}
	}

	private static String errorOf(Client client) throws n {
		try {
			client.send(new j(1), "com.example.App");
			// fail throws, so the return exists only because Java requires every path to return a
			// value.
			fail("no error");
			return null;
		} catch (com.appbrain.c.a e) {
			return e.getMessage();
		}
	}

	@Test
	public void sendGivesTheDataForTheInnerName() throws Exception {
		assertArrayEquals("data for Inner".getBytes(), new Client("ok").send(new j(1), "com.example.Outer$Inner"));
	}

	@Test
	public void theServerErrorOrTheNetworkErrorIsThrown() throws Exception {
		assertEquals("quota", errorOf(new Client("quota")));
		// An empty error text still counts as a server error, but it yields the generic message
		// instead of itself.
		assertEquals("There was an error contacting the server.", errorOf(new Client("")));
		assertEquals("There was a network error. Please try again.", errorOf(new Client(null)));
	}
}
