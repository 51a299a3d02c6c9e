package sdk.pendo.io;

import java.util.Map;

/** The guides SDK's start options and parameters, as the host app passes them to the core. */
public final class Pendo {

    private Pendo() {
    }

    /** How the SDK runs: the server environment, debug mode, and whether analytics are sent. */
    public static class PendoOptions {
        private String environment;
        private boolean debugModeEnabled;
        private boolean disableAnalytics;

        public String getEnvironment() {
            return environment;
        }

        public boolean isDebugModeEnabled() {
            return debugModeEnabled;
        }

        private boolean includeAllGuidesContent;
        private boolean importInitModelFromLocalFile;

        /** Whether the init call asks for all guides' content at once. */
        public boolean isIncludeAllGuidesContent() {
            return includeAllGuidesContent;
        }

        /** Whether the init model is read from the app's assets instead of the server's answer (for tests). */
        public boolean isImportInitModelFromLocalFile() {
            return importInitModelFromLocalFile;
        }

        public boolean getDisableAnalytics() {
            return disableAnalytics;
        }

    }

    /** The start's visitor and account with their data, the options, and the callback for the start's phases. */
    public static class PendoInitParams {
        private String visitorId;
        private String accountId;
        private Map<String, Object> visitorData;
        private Map<String, Object> accountData;
        private PendoOptions pendoOptions;
        private PendoPhasesCallbackInterface callbackInterface;

        public String getVisitorId() {
            return visitorId;
        }

        public String getAccountId() {
            return accountId;
        }

        public Map<String, Object> getVisitorData() {
            return visitorData;
        }

        public Map<String, Object> getAccountData() {
            return accountData;
        }

        public PendoOptions getPendoOptions() {
            return pendoOptions;
        }

        public PendoPhasesCallbackInterface getCallbackInterface() {
            return callbackInterface;
        }

    }
}
