/*
 * Runs one full sign-up through Repository against a test backend started once per class. It
 * registers a new user with all mandatory agreements, confirms the phone by SMS code, then signs
 * in with the right password and with a wrong one.
 */
package com.telrovan.networklayer.api

import com.telrovan.sosyal.testing.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test

/** AU3, AU5, AU2 through the Repository and ApiService against the backend stand-in. */
class SignUpFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val repository = Repository(getApiService())

    private suspend fun mustAgreements() = repository.agreementList().signupAgreementList!!
        .filter { it.isMust }.flatMap { it.typeList }.map { it.agreement.id }

    @Test
    fun signUpConfirmTheSmsCodeAndSignIn() = runBlocking {
        // Keeps the user name unique across runs on a backend that keeps its users. nanoTime
        // modulo one million gives a suffix of up to six digits, for example ada123456.
        val name = "ada${System.nanoTime() % 1_000_000}"
        val user = repository.setUserLogin("Ada Lovelace", name, "$name@example.org", "secret-12", null, "en", true, mustAgreements()).data!!
        assertEquals(name, user.userName)
        assertEquals("Ada Lovelace", user.name)

        repository.sendSms("$name@example.org", "+905551112233", true)
        // A malformed code is refused with error code 1005, and only then is the real code, read
        // from the backend by user name, accepted.
        assertEquals(1005, repository.confirmOtp("$name@example.org", "000000x").error?.code)
        assertNull(repository.confirmOtp("$name@example.org", Backend.smsCode(name)).error)

        val signedIn = repository.userLogin(name, "secret-12").data
        assertNotNull(signedIn?.authToken)
        assertEquals(true, signedIn?.phoneConfirmed)
        val refused = repository.userLogin(name, "wrong-password")
        assertNull(refused.data)
        assertEquals(1001, refused.error?.code)
    }

}
