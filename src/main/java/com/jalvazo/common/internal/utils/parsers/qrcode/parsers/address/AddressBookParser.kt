/*
 * Recognises a contact card in a scanned result and opens the system contacts insert screen filled
 * from it. AddressBookParser tries the DoCoMo, AU and vCard parsers in that order and hands the
 * first contact found to AddContactResultHandler, which maps single fields onto ContactsContract
 * insert extras and starts the activity through the data sender's activity.
 */
package com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address

import android.content.Intent
import android.provider.ContactsContract
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookAUResultParser
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.VCardResultParser

class AddressBookParser(
    private val addContactResultHandler: AddContactResultHandler,
    private val doCoMoParser: AddressBookDoCoMoResultParser,
    private val auParser: AddressBookAUResultParser,
    private val vCardParser: VCardResultParser
) {

    /**
     * Hands a MECARD, AU or vCard contact to the handler; false when the result is no contact.
     */
    fun parse(result: Result): Boolean {
        // Order matters only when more than one parser accepts the same text; the first non-null
        // result wins and the rest are not tried.
        val contact = doCoMoParser.parse(result) ?: auParser.parse(result) ?: vCardParser.parse(result) ?: return false
        addContactResultHandler.handle(contact)
        return true
    }

    /**
     * Opens the contacts app's insert screen filled with the contact's first name, phone, e-mail
     * and address, its company, title and note.
     */
    class AddContactResultHandler(private val dataSender: IDataSender) {

        fun handle(contact: AddressBookParsedResult) {
            val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                .putExtra(ContactsContract.Intents.Insert.NAME, contact.names?.firstOrNull())
                .putExtra(ContactsContract.Intents.Insert.PHONE, contact.phoneNumbers?.firstOrNull())
                .putExtra(ContactsContract.Intents.Insert.EMAIL, contact.emails?.firstOrNull())
                .putExtra(ContactsContract.Intents.Insert.POSTAL, contact.addresses?.firstOrNull())
                .putExtra(ContactsContract.Intents.Insert.COMPANY, contact.org)
                .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.title)
                .putExtra(ContactsContract.Intents.Insert.NOTES, contact.note)
            dataSender.activity.startActivity(intent)
        }
    }
}
