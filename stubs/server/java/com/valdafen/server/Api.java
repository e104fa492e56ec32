/* Part of the backend replacement (stubs/server): registers each group of requests the app makes. */
package com.valdafen.server;

class Api {
    static void registerAll(StubServer s) {
        FileApi.register(s);
        AccountApi.register(s);
        HomeApi.register(s);
        PayApi.register(s);
        EvalApi.register(s);
        ExamApi.register(s);
        StudyApi.register(s);
        ExamEvalApi.register(s);
        ConsoleApi.register(s);
    }
}
