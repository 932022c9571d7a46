/*
 * Sends one typed request to the server and turns the reply into either returned bytes or a thrown
 * exception. The constructor sets up the store and the application context. setRequestHelper must
 * be called before send, because send uses requestHelper directly and that field starts unset.
 * send trims the package name and builds the request through the overridable buildRequest. It
 * passes the request through store on the way out and the parsed response through store on the way
 * back, then turns any error flag in the response into an exception.
 */
package com.appbrain.f;

import android.content.Context;

import cmn.aa;
import cmn.ac;
import cmn.h;

import com.appbrain.b.j;
import com.appbrain.b.n;

/**
 * Class that sends requests to the server and unpacks the responses.
 */
public class BaseServerClient {

    private static String NETWORK_ERROR_MESSAGE = "There was a network error. Please try again.";
    protected Context context;

    private final e store;
    private aa requestHelper;

    protected BaseServerClient(Context applicationContext) {
        store = new e(new b());
        // Keeps the application context rather than the one passed in, so the stored context
        // outlives any single activity.
        this.context = applicationContext.getApplicationContext();
    }

    /**
     * Subclasses may override this to add fields. The base version sets the type code, the package
     * name and the value of h.a(context).f().
     */
    protected com.appbrain.g.d buildRequest(j type, String packageName) {
        com.appbrain.g.d req = com.appbrain.g.b.G();
        req.a(com.appbrain.b.d.a(type.a()));
        req.a(packageName);
        req.a(h.a(context).f());
        return req;
    }

    protected final void setRequestHelper(ac requestHelper) {
        this.requestHelper = new aa(requestHelper);
    }

    protected byte[] send(j type, String packageName) throws n, com.appbrain.c.a {
        com.appbrain.g.d request;
        // Keeps only the text after the last '$'. For example, "Outer$Inner" becomes "Inner" and
        // "Outer$" becomes an empty string, while names without '$' pass through unchanged.
        if (packageName.indexOf('$') != -1) {
            packageName = packageName.substring(packageName.lastIndexOf('$') + 1);
        }
        request = buildRequest(type, packageName);
        byte[] responseBytes = requestHelper.a(packageName, store.a(request).a());
        // A null reply counts as a network failure and is reported with the generic network
        // message.
        if (responseBytes == null) {
            throw new com.appbrain.c.a(NETWORK_ERROR_MESSAGE);
        }
        d responseData = null;
        if (responseBytes != null) {
            // We got a response from the server.
            com.appbrain.g.b response = com.appbrain.g.b.a(responseBytes);
            store.a(response);
            byte[] data = null;
            // The main payload is read only when t() is false; otherwise data stays null.
            if (!response.t()) {
                data = response.h().d();
            }
            byte[] optionalData = null;
            if (response.E()) {
                optionalData = response.F().d();
            }
            String error = null;
            // An error flag with empty text still fails the call, using a fixed message instead.
            if (response.p()) {
                // Show message from the server. If not set, use generic server error.
                if (response.r().length() > 0) {
                    error = response.r();
                } else {
                    error = "There was an error contacting the server.";
                }
            }
            responseData = new d(data, optionalData, error);
        }
        // A non-null c on the result aborts the call with that text. Otherwise field a is
        // returned, and it can be null.
        if (responseData.c != null) {
            throw new com.appbrain.c.a(responseData.c);
        }
        return responseData.a;
    }
}
