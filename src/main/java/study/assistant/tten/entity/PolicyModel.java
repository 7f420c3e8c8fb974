/*
 * Response holder with a code, a message and a nested Obj whose privContent carries the policy
 * text.
 */
package study.assistant.tten.entity;

public class PolicyModel {
    public final static int SUCCESSCODE = 200;
    public final static int USEREXISTCODE = 1;
    public final static int ERRORCODE = 0;
    public Obj obj;
    public String msg;
    public int code;

    public static class Obj {
        public String privContent;
    }

}
