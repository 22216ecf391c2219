package com.telrovan.sosyal.testing

import com.telrovan.networklayer.BuildConfig
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URI

/**
 * The backend stand-in (stubs/backend), started once per test run on the port BuildConfig's URLs
 * name. Its log is where the SMS codes a real backend would send are read.
 */
object Backend {
    private val log: File = File.createTempFile("backend", ".log").apply { deleteOnExit() }
    private var process: Process? = null

    fun start() {
        if (process?.isAlive == true) return
        val port = URI(BuildConfig.BASE_URL).port
        process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--log", log.path)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        repeat(100) {
            try {
                Socket("127.0.0.1", port).close()
                return
            } catch (e: IOException) {
                Thread.sleep(100)
            }
        }
        error("the backend stand-in did not start")
    }

    /** The last code the stand-in sent by SMS to [user] (a username). */
    fun smsCode(user: String): String =
        Regex("SMS to .*user $user\\): .* code (\\d+)").findAll(log.readText()).last().groupValues[1]
}
