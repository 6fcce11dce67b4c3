// Stand-in for the HTTP client's Header: only the element type of the handler's headers array, which the client leaves null.
package cz.msebera.android.httpclient;

/**
 * Empty, unlike the library's Header interface.
 */
public final class Header {
}
