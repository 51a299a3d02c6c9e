package sdk.pendo.io.actions

class CommandDispatchParams(val eventType: PendoCommandEventType?, val reason: String?) {
    override fun equals(other: Any?): Boolean {
        if (other !is CommandDispatchParams) {
            return false
        }
        return other.eventType == eventType && other.reason == reason
    }

    override fun hashCode(): Int {
        return (eventType?.hashCode() ?: 0) xor (reason?.hashCode() ?: 0)
    }
}
