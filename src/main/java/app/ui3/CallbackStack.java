package app.ui3;

import com.alipay.sdk.m.c0.e_2;

import java.util.Iterator;
import java.util.Stack;

public class CallbackStack {
    public Stack<e_2> items = new Stack<>();

    /**
     * Calls i on every item from the oldest pushed to the newest, then empties the stack.
     */
    public void dismissAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e_2> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().i();
        }
        this.items.clear();
    }

    public void push(e_2 callbackController) {
        this.items.push(callbackController);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Throws EmptyStackException when the stack is empty, so check isEmpty first.
     */
    public e_2 pop() {
        return this.items.pop();
    }
}
