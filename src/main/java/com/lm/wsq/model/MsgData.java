/*
 * Top-level JSON object of a message file; data holds its messages.
 */
package com.lm.wsq.model;

import java.util.List;

public class MsgData {
    public List<Msg> data;
}
