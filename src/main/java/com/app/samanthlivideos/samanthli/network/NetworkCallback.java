/*
 * Receives a request's outcome: the result text on success, the exception on failure.
 */
package com.app.samanthlivideos.samanthli.network;

import java.io.IOException;

public interface NetworkCallback
{

    void onSuccess(String result) throws IOException;
    void onFailure(Exception e);
}
