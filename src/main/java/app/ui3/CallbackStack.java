package app.ui3;

import com.alipay.sdk.m.c0.e;

import java.util.Iterator;
import java.util.Stack;

public class CallbackStack {
    public Stack<e> items = new Stack<>();

    /**
     * Calls b on every item from the oldest pushed to the newest, then empties the stack.
     */
    public void dismissAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().b();
        }
        this.items.clear();
    }

    public void push(e callbackController) {
        this.items.push(callbackController);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Throws EmptyStackException when the stack is empty, so check isEmpty first.
     */
    public e pop() {
        return this.items.pop();
    }
}
