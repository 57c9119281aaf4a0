/*
 * Lists the three kinds a request can take: GET, POST and MULTIPART.
 */
package com.app.samanthlivideos.samanthli.network;

public enum RequestType
{
    GET,POST,MULTIPART
}
