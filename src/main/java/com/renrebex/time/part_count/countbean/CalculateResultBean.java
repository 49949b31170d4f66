package com.renrebex.time.part_count.countbean;

import java.io.Serializable;

/**
 * One calculator history entry: the input, its result and when it was computed.
 */
public class CalculateResultBean implements Serializable {
    public String input;
    public String result;
    public String time;

    public String getInput() {
        return input;
    }

    public String getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }
}
