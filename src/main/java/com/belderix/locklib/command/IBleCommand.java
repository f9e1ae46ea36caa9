/*
 * Declares sendcheckCommand and sendKeyCommand, where sendKeyCommand also carries a data string.
 * Results come back as a String through checkcallback and as Code values through statcallback and
 * errocallback.
 */
package com.belderix.locklib.command;

import com.belderix.locklib.notification.Callback;
import com.belderix.locklib.utils.Code;

/**
 * 发给锁的命令
 */
public interface IBleCommand {
    void sendcheckCommand(Callback<String> checkcallback, Callback<Code> statcallback, Callback<Code> errocallback);

    void sendKeyCommand(String data, Callback<String> checkcallback, Callback<Code> statcallback, Callback<Code> errocallback);
}
