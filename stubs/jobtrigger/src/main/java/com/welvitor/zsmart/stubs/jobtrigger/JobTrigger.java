/*
 * Stand-in for the job scheduler (a host that commands other programs); it is not that scheduler.
 * It triggers one @JobHandler bean of a running program, as the scheduler would: it posts the handler
 * name and parameter to the program's job executor (005's nros.job.core.executor.JobExecutor, path
 * /run under the program's context path), prints the handler's result and exits 0 only on code 200.
 * Usage: JobTrigger <program base URL, e.g. http://127.0.0.1:8104/nrosapi/member/v1> <handler name> [param]
 */
package com.welvitor.zsmart.stubs.jobtrigger;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class JobTrigger {

    private JobTrigger() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: JobTrigger <program base URL> <handler name> [param]");
            System.exit(2);
        }
        String body = "{\"executorHandler\":" + quote(args[1]) + ",\"executorParams\":"
                + (args.length > 2 ? quote(args[2]) : "null") + "}";
        HttpRequest request = HttpRequest.newBuilder(URI.create(args[0].replaceAll("/+$", "") + "/run"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        System.out.println(response.body());
        System.exit(response.statusCode() == 200 && response.body().matches("(?s).*\"code\"\\s*:\\s*200\\b.*") ? 0 : 1);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
