package com.telrovan.sosyal.testing

import com.telrovan.networklayer.BuildConfig
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URI

/**
 * The backend stand-in (stubs/backend) on the port BuildConfig's URLs name: the one Maven's test phase
 * started, else started here. Its log is where the SMS codes a real backend would send are read.
 * (Robolectric loads this object once per sandbox: the port and the log file are what the copies share.)
 */
object Backend {
    private val log = File("target/backend.log")

    private fun answers(port: Int) = try {
        Socket("127.0.0.1", port).close()
        true
    } catch (e: IOException) {
        false
    }

    fun start() {
        Screen.asDevice() // before the first Retrofit, which a test may build before the app starts
        val port = URI(BuildConfig.BASE_URL).port
        // Maven's test phase starts it for the whole run (build/backend.sh); it may still be binding.
        repeat(50) {
            if (answers(port)) return
            Thread.sleep(100)
        }
        log.delete()
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--log", log.path)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(100) {
            if (answers(port)) return
            Thread.sleep(100)
        }
        error("the backend stand-in did not start")
    }

    /** The last code the stand-in sent by SMS to [user] (a username). */
    fun smsCode(user: String): String =
        Regex("SMS to .*user $user\\): .* code (\\d+)").findAll(log.readText()).last().groupValues[1]
}
