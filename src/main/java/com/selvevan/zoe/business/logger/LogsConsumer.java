/*
 * A log sink that receives text, a throwable and properties; setup takes a user id and a test
 * flag.
 */
package com.selvevan.zoe.business.logger;

public interface LogsConsumer {

    void log(String text, Throwable throwable, LogProperties properties);

    void setup(int userId, boolean isTest);
}
