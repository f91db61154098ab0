/*
 * Sends phone numbers to a server endpoint in batches of 500 and merges each batch's matched and
 * unmatched lists into one response. matchContacts keys phone-book entries by phone so that each
 * returned match can be paired back with its entry. registeredUsersForContacts then turns those
 * pairs into list items, one per user ID. The only state shared across calls is the JSON decoder.
 * Any status other than 200 ends the whole call with an exception.
 */
package io.element.android.features.home.impl.sonder.contacts

import app.sonder.SonderEndpoints
import dev.zacsweers.metro.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Compares contact phones with server: POST /api/v1/contacts/match-phones. */
@Inject
class SonderContactsMatchService {
    /**
     * Unknown keys in the reply are skipped, so extra fields from the server do not make decoding
     * fail.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    fun matchPhones(
        accessToken: String,
        phones: ArrayList<String>
    ): SonderMatchPhonesResponse {
        // Empty input returns an empty response without opening any connection.
        if (phones.isEmpty()) return SonderMatchPhonesResponse(emptyList(), emptyList())
        val allMatches = mutableListOf<SonderPhoneMatch>()
        val allNotFound = mutableListOf<String>()
        // Example: 1,200 phones go out as three sequential requests of 500, 500 and 200, and their
        // results are appended in that order.
        phones.chunked(500).forEach { chunk ->
            val body = JSONObject().put("phones", JSONArray(chunk)).toString()
            val connection = (URL(SonderEndpoints.sonderApi + "/api/v1/contacts/match-phones")
                .openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Authorization", "Bearer $accessToken")
                setRequestProperty("Content-Type", "application/json")
            }
            // The body must be written and the writer closed before responseCode is read, because
            // reading the code completes the request.
            connection.outputStream.bufferedWriter(Charsets.UTF_8).use {
                it.write(body)
            }
            // The finally block disconnects each batch's connection whether the status was handled
            // or an exception was thrown.
            try {
                when (connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val text = connection.inputStream
                            .bufferedReader(Charsets.UTF_8)
                            .readText()
                        val response = json.decodeFromString<SonderMatchPhonesResponse>(text)
                        allMatches += response.matches
                        allNotFound += response.notFound
                    }
                    // An exception thrown here discards the matches already collected from earlier
                    // batches, since nothing is returned for them.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        throw `SonderContactsMatchException$Unauthorized`.INSTANCE
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        throw `SonderContactsMatchException$NotAvailable`.INSTANCE
                    }
                    else -> {
                        throw `SonderContactsMatchException$Network`(connection.responseCode)
                    }
                }
            } finally {
                connection.disconnect()
            }
        }
        return SonderMatchPhonesResponse(allMatches, allNotFound)
    }

    /**
     * Phone-book entries whose number belongs to a registered user, each with its match. The
     * host is the Sonder API's, whatever homeserver the session is on.
     */
    fun matchContacts(
        contacts: List<PhoneContactEntry>,
        accessToken: String,
        homeserverUrl: String,
    ): List<Pair<PhoneContactEntry, SonderPhoneMatch>> {
        // associateBy keeps the last entry for a repeated phone, so two contacts sharing a number
        // produce only one pair, using the later entry.
        val byPhone = contacts.associateBy { it.phone }
        // A match whose phone is not among the keys is dropped by mapNotNull, and the notFound
        // list is ignored here.
        return matchPhones(accessToken, ArrayList(byPhone.keys)).matches.mapNotNull { match ->
            byPhone[match.phone]?.let { it to match }
        }
    }

    /** The registered users among [contacts], as contact list items. */
    fun registeredUsersForContacts(
        contacts: List<PhoneContactEntry>,
        accessToken: String,
        homeServerUrl: String,
        slidingSyncProxy: String?,
    ): List<SonderContactListItem> = matchContacts(contacts, accessToken, homeServerUrl).toContactListItems()
}

/** One item per Matrix user (the first phone-book entry that matched it), named as in the phone book. */
internal fun List<Pair<PhoneContactEntry, SonderPhoneMatch>>.toContactListItems(): List<SonderContactListItem> =
    distinctBy { it.second.matrixUserId }.map { (contact, match) ->
        SonderContactListItem(
            id = match.matrixUserId,
            matrixUserId = match.matrixUserId,
            phoneBookName = contact.displayName,
            displayName = match.displayName?.takeIf { it.isNotBlank() } ?: match.username,
            username = match.username,
            phone = contact.phone,
            thumbnailUri = contact.thumbnailUri,
            presence = MatrixUserPresence.Offline,
        )
    }
