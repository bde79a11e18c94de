/*
 * Evaluates a boolean expression built from true, false, !, &&, || and parentheses, returning its
 * value or throwing BaseAppException on bad input. readLeftToRight first runs format, which
 * rejects illegal text and unbalanced parentheses and shortens the tokens to T, F, | and &. The
 * two toIBoolean overloads then read that text from its right end and call each other until
 * nothing is left. The two-argument form reads an operand, and the three-argument form takes that
 * operand's value and applies the operator to its left. The index passed along is used only in
 * error messages.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class BooleanLRExp {
    public static Logger iplog = Logger.getLogger(BooleanLRExp.class);
    String booleanExpression = "";
    
    
    /**
     * Starts index at the original length, not the shortened one, because the evaluators step it
     * back by each token's width before format abbreviated it.
     */
    public boolean readLeftToRight(String fsource)
                         throws BaseAppException{
        String formatedBooleanExpression = "";
        boolean iBooleanValue = false;
        int length = 0;
        formatedBooleanExpression = format(fsource);
        length = fsource.length();
        //从后向前计算
        iBooleanValue = toIBoolean(formatedBooleanExpression,length);
        return iBooleanValue;
    }

    private String format(String booleanExpression)
            throws BaseAppException {
        if (null == booleanExpression) {
            throw new BaseAppException("-2214050001", "传入的表达式为空");
        }
        if (booleanExpression.equals("")) {
            throw new BaseAppException("-2214050001", "传入的表达式为空");
        }
        // Matching is case-sensitive, so only lowercase true and false pass here, before the later
        // upper-casing.
        String regexp = "(\\(|\\)|\\|{2}|\\&{2}|!|(false)|(true)|\\s)+";
        if (!booleanExpression.matches("^" + regexp + "$")) {
            // Records the edges of each maximal run of legal tokens as the places where bad text
            // starts or ends, skipping the string's first and last positions. For "true&x" the
            // only run is "true", ending at 4, so the message lists [4]. A single & is illegal
            // here, because only && is a token.
            Matcher matcher = Pattern.compile(regexp).matcher(booleanExpression);
            ArrayList errorIndexes = new ArrayList();
            int start; int end;
            while (matcher.find()) {
                start = matcher.start();
                if(start!=0){
                    errorIndexes.add(new Integer(matcher.start()));
                }
                end = matcher.end();
                if(end!=booleanExpression.length()){
                    errorIndexes.add(new Integer(matcher.end()));
                }
            }
            // With no legal run at all, as in "abc", the list would be empty, so position 0 is
            // reported instead.
            if(errorIndexes.isEmpty()){
                errorIndexes.add(new Integer(0));
            }
            throw new BaseAppException("-2214050001",
                    "表达式中" + booleanExpression + "!错误字符有:" +
                    errorIndexes);
        }

        int length = booleanExpression.length();
        int openParenthesis = 0;
        int closeParenthesis = 0;
        int lastOpenParenthesisIndex = 0;
        char currentChar;
        // A ')' that pushes the close count above the open count, as in ")(", fails at once. Any
        // '(' left over is caught after the loop and reported at the last '(' seen.
        for (int i = 0; i < length; i++) {
            currentChar = booleanExpression.charAt(i);
            switch (currentChar) {
            case '(':
                lastOpenParenthesisIndex = i;
                openParenthesis++;
                break;
            case ')':
                closeParenthesis++;
                if (openParenthesis < closeParenthesis) {
                    throw new BaseAppException("-2214050001", "括号不对称!");
                }
                break;
            default:
                break;
            }
        }
        if (openParenthesis > closeParenthesis) {
            throw new BaseAppException("-2214050001",
                                                "括号不对称!" +
                                                lastOpenParenthesisIndex);
        }
        // Upper-cases first so that TRUE and FALSE can be replaced, and keeps whitespace for the
        // evaluators to skip. For example, "!(true && false)" becomes "!(T & F)".
        String formatedBooleanExpression = booleanExpression.toUpperCase().
                                           replaceAll("TRUE", "T").
                                           replaceAll("FALSE", "F").
                                           replaceAll("\\|\\|", "|").
                                           replaceAll("&&", "&");
        return formatedBooleanExpression;
    }

    /**
     * Returns '.' as a sentinel for empty text, which the evaluators read as reaching the left
     * end.
     */
    private char getLastChar(String formatedBooleanExpression) {
        if (formatedBooleanExpression.length() == 0) {
            return '.';
        }
        return formatedBooleanExpression.
                charAt(formatedBooleanExpression.length() - 1);
    }

    private String getSubstringWithoutLastChar(String formatedBooleanExpression) {
        if ((null == formatedBooleanExpression) ||
            (formatedBooleanExpression.length() == 0)) {
            return "";
        }
        return formatedBooleanExpression.
                substring(0, formatedBooleanExpression.length() - 1);
    }

    /**
     * Returns the text left of the group's '(', which still has to be read once the group's value
     * is known.
     */
    private String getFromBeginToOpenParenthesis(String formatedBooleanExpression,int index) throws BaseAppException {
        if ((null == formatedBooleanExpression) ||
            (formatedBooleanExpression.length() == 0)){
            return "";
        }
        int fromIndex = 0;
        int toIndex = getIndexOfOpenParenthesis(formatedBooleanExpression,index);
        return formatedBooleanExpression.substring(fromIndex, toIndex);
    }
    
    /**
     * Searches only the first toIndex characters; a negative toIndex gives -1.
     */
    private int getLastIndexOf(String formatedBooleanExpression,String searchedString,int toIndex){
         if(toIndex < 0){
             return -1;
         }
         if(toIndex>=formatedBooleanExpression.length()){
             return formatedBooleanExpression.lastIndexOf(searchedString);
         }
         String newFormatedBooleanExpression = formatedBooleanExpression.substring(0,toIndex);
         return newFormatedBooleanExpression.lastIndexOf(searchedString) ;
    }

    private String getFromOpenParenthesisToEnd(String formatedBooleanExpression,int index) throws BaseAppException {
        if ((null == formatedBooleanExpression) ||
            (formatedBooleanExpression.length() == 0)){
            return "";
        }
        int fromIndex = getIndexOfOpenParenthesis(formatedBooleanExpression,index) +
                        1;
        int toIndex = formatedBooleanExpression.length();
        return formatedBooleanExpression.substring(fromIndex, toIndex);
    }

    /**
     * The caller has already stripped the group's closing ')'. While a ')' remains to the right of
     * the current '(', both are stepped back one occurrence, since each such ')' closes a nested
     * group. For "((T)|(F)" the pairs (5,7) and (1,3) are skipped, so the result is 0. If no '('
     * is left, it throws.
     */
    private int getIndexOfOpenParenthesis(String formatedBooleanExpression,int index) throws BaseAppException {
        int lastIndexOfOpenParenthesis = getLastIndexOf(formatedBooleanExpression,"(", formatedBooleanExpression.length());
        int lastIndexOfCloseParenthesis = getLastIndexOf(formatedBooleanExpression,")", formatedBooleanExpression.length());
        while (!(lastIndexOfCloseParenthesis == -1) &&
               lastIndexOfOpenParenthesis < lastIndexOfCloseParenthesis) {
            lastIndexOfOpenParenthesis = getLastIndexOf(formatedBooleanExpression, "(",
                    lastIndexOfOpenParenthesis);
            lastIndexOfCloseParenthesis = getLastIndexOf(formatedBooleanExpression, ")",
                    lastIndexOfCloseParenthesis);
        }
        if (((lastIndexOfOpenParenthesis) == -1)) {
            int parenthesisIndex = index - (formatedBooleanExpression.length() -
                                            lastIndexOfCloseParenthesis);
            throw new BaseAppException("-2214050001",
                                                "Have a close parenthesis without an open parenthesis!"
                                                 + parenthesisIndex);
        }
        return lastIndexOfOpenParenthesis;
    }
    
    /**
     * Looks at the character left of the operand already evaluated to lastIBoolean. '!' negates
     * the value and keeps scanning, so "!!T" is true. '|' and '&' evaluate all the text to their
     * left as one expression and combine it with lastIBoolean. Both operators therefore have equal
     * precedence and group from the left: "T&F|T" is (T&F)|T, which is true. An operand directly
     * left of another, as in "T T", throws.
     */
    private boolean toIBoolean(boolean lastIBoolean,String formatedBooleanExpression,int index) throws BaseAppException{
        char lastChar = getLastChar(formatedBooleanExpression);
        boolean boolLast = lastIBoolean;
        String strLast = formatedBooleanExpression;
        boolean boolFirst;
        boolean boolAll;
        if (new Character(lastChar).toString().matches("\\s")) {
            lastChar = ' ';
        }
        String substring = getSubstringWithoutLastChar(strLast);
        switch (lastChar) {
        case '!':
            boolLast = !boolLast;
            boolAll = toIBoolean(boolLast,substring,index-1);
            return boolAll;
        case '|':
            boolFirst = toIBoolean(substring, index - 2);
            boolAll = boolFirst || boolLast;
            return boolAll;
        case '&':
            boolFirst = toIBoolean(substring, index - 2);
            boolAll = boolFirst && boolLast;
            return boolAll;
        case '(':
            boolAll = toIBoolean(boolLast,substring,index-1);
            return boolAll;
        case ' ':
            boolAll = toIBoolean(boolLast,substring,index-1);
            return boolAll;
        case '.':
            return boolLast;
        default:
            throw new BaseAppException("-2214050002",
                                                "该表达式第" + index +
                                                 "位:");
        }

    }
    
    /**
     * Reads the operand at the right end. T and F give constants, whitespace is skipped, and ')'
     * evaluates the enclosed group and passes its value on with the text before the group. A
     * dangling operator, as in "true||" or "||true", leaves '|' or empty text here, and either one
     * throws.
     */
    private boolean toIBoolean(String formatedBooleanExpression,int index) throws BaseAppException{
        char lastChar = getLastChar(formatedBooleanExpression);
        boolean boolLast;
        String strLast;
        if (new Character(lastChar).toString().matches("\\s")) {
            lastChar = ' ';
        }
        String substring = getSubstringWithoutLastChar(formatedBooleanExpression);
        switch (lastChar) {
        case 'T':
            boolLast =true;
            strLast = substring;
            // Steps back 4, the length of "true". F steps back 5 for "false", and the operator
            // cases step back 2 for "||" and "&&".
            return toIBoolean(boolLast,strLast,index-4);
        case 'F':
            boolLast = false;
            strLast = substring;
            return toIBoolean(boolLast,strLast,index-5);
        case ')':
            String openToEnd = getFromOpenParenthesisToEnd(substring,index-1);
            String beginToOpen = getFromBeginToOpenParenthesis(substring,index-1);
            boolLast = toIBoolean(openToEnd,index-1);
            boolean boolAll;
            boolAll = toIBoolean(boolLast,beginToOpen,index-1);
            return boolAll;
        case ' ':
            boolean boolSpace;
            boolSpace = toIBoolean(substring,index-1);
            return boolSpace;
        default:
            throw new BaseAppException("-2214050002",
                                                "该表达式Expected [ ' ', ), true, false ]第"  +
                                                index + "位:");
        }
    }

    /**
     * Evaluates a fixed sample and prints either the result or the exception's stack trace.
     */
    public static void main(String[] args) {
        try {
            BooleanLRExp expR = new BooleanLRExp();
            String fsource = "((!(true&&true))||(false&&false))||(!((true&&true)||(false&&false))))";
      
            System.out.println(expR.readLeftToRight(fsource));
        } catch (BaseAppException ex) {
            ex.printStackTrace();
        }

    }
}
