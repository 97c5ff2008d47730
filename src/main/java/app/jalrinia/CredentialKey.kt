package app.jalrinia

/**
 * Keys of the saved event-gateway credentials.
 */
enum class CredentialKey(val rawValue: String) {
    URL("endpoint"),
    DATASETID("dataset_id"),
    ACCESSKEY("access_key")
}
