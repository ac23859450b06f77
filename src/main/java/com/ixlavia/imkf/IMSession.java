package com.ixlavia.imkf;

/**
 * State of the customer-service (7moor) session, shared by the login, settings and "me" screens.
 */
public class IMSession {

    /** The SDK finished init and peers can be asked for. */
    public static boolean initialized = false;

    /** A chat with an agent was started in this login. */
    public static boolean isStarted = false;

    /** The chat screen is open or was opened and not quit. */
    public static boolean active = false;

    /** The customer-service account is logged in. */
    public static boolean isLoggedIn = false;

    public static String accountId = "";

    public static String sessionId = "";

    /** Avatar of the current user, shown beside the user's own lines. */
    public static String userAvatar = "";

    private IMSession() {
    }
}
