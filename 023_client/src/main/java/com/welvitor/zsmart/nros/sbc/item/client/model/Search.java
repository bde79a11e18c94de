/*
 * Holds a search-request model that expresses filter conditions as a tree of Expression nodes and
 * can turn that tree into JSON, read it back from JSON, and render it as a SQL condition string.
 * Each node is keyed in JSON by one of the operator constants, and the same constant is what its
 * getType returns. Expression.parseFromJson chooses the node class by key, and each class's own
 * parseFromJson reads its payload, recursing for Not, And and Or. toSql walks the same tree,
 * escaping identifiers and string values as it builds the text. SortOrder and Limit are plain
 * Lombok data holders for ordering and paging.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

public class Search {
  /**
   * Allowed values for SortOrder.sortType: 0 means ascending and 1 means descending.
   */
  public static final int SORT_INC = 0;
  public static final int SORT_DESC = 1;

  /**
   * Each operator string is both the JSON key that wraps that node's payload and the value
   * returned by its getType. FIELD_STR is read only by In, which keeps its field beside the "in"
   * key instead of nesting it.
   */
  public static final String FIELD_STR = "field";
  public static final String AND = "and";
  public static final String OR = "or";
  public static final String NOT = "not";
  public static final String IN = "in";
  public static final String EQUAL = "equal";
  public static final String NOTEQUAL = "not_equal";
  public static final String GREATER = "greater";
  public static final String GREATEROREUQAL = "greater_or_equal";
  public static final String LESS = "less";
  public static final String LESSOREQUAL = "less_or_equal";
  public static final String LIKE = "like";
  public static final String NOTLIKE = "not_like";
  public static final String MATCH = "match";

  /**
   * Makes a name safe inside backquotes by doubling each backquote, so a`b becomes a``b. A null
   * name gives null.
   */
  private static String escapeIdentifier(String name) {
    if (name == null) {
      return null;
    }
    return name.replace("`", "``");
  }

  @Data
  public static class SortOrder {
    /**
     * If the caller never sets sortType, it defaults to SORT_DESC (1).
     */
    @ApiModelProperty(
        value = "排序类型：0：递增，1：递降",
        dataType = "int",
        example = "1",
        required = true)
    private int sortType = SORT_DESC;

    @ApiModelProperty(
        value = "排序字段名",
        dataType = "String",
        example = "name",
        required = true)
    private String orderBy;
  }

  /**
   * Both fields are boxed Integers, so an unset offset or count stays null rather than 0.
   */
  @Data
  public static class Limit {
    @ApiModelProperty(value = "起始偏移位置", dataType = "Integer", example = "0", required = false)
    private Integer start;

    @ApiModelProperty(value = "数量", dataType = "Integer", example = "10", required = false)
    private Integer limitCount;
  }

  /**
   * Shared contract of every filter node: serialize to a JSON object, render as SQL, and report
   * the operator key through getType.
   */
  public interface Expression {
    /**
     * and, or and not wrap this node as the first operand of a new And, Or or Not. This works even
     * though the two-argument And and Or constructors are private, because all of these types are
     * nested inside Search.
     */
    default Expression and(Expression condition) {
      return new Search.And(this, condition);
    }

    default Expression or(Expression condition) {
      return new Search.Or(this, condition);
    }

    default Expression not() {
      return new Search.Not(this);
    }

    /**
     * Escapes a literal for use inside single quotes. For example, O'Brien becomes O''Brien, a"b
     * becomes a\"b, and one backslash becomes two. A null input gives null.
     */
    static String escapeSql(String str) {
      if (str == null) {
        return null;
      }
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < str.length(); ++i) {
        char c = str.charAt(i);
        // A single quote is doubled and then breaks out of the switch. A double quote or backslash
        // gets a backslash and then falls through to default, which appends the character itself.
        switch (c) {
          case '\'':
            sb.append("''");
            break;
          case '"':
          case '\\':
            // prefix with a backslash, then keep the character itself
            sb.append('\\');
          default:
            sb.append(c);
        }
      }
      return sb.toString();
    }

    JSONObject toJsonObject();

    String toSql();

    /**
     * get expression type
     *
     * @return one of IN EQUAL NOTEQUAL GREATER GREATEROREUQAL LESS LESSOREQUAL LIKE NOTLIKE MATCH
     *     AND OR NOT constant string.
     */
    String getType();

    /**
     * Checks keys in a fixed order and takes the first one present, so an object holding both "or"
     * and "and" is parsed as Or. A null object, or one with no known key, gives null.
     */
    static Search.Expression parseFromJson(JSONObject exprObject) {
      if (exprObject == null) return null;
      if (exprObject.containsKey(Search.OR)) {
        return Search.Or.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.AND)) {
        return Search.And.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.NOT)) {
        return Search.Not.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.IN)) {
        return Search.In.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.EQUAL)) {
        return Search.Equal.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.NOTEQUAL)) {
        return Search.NotEqual.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.GREATER)) {
        return Search.Greater.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.GREATEROREUQAL)) {
        return Search.GreaterOrEqual.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.LESS)) {
        return Search.Less.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.LESSOREQUAL)) {
        return Search.LessOrEqual.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.LIKE)) {
        return Search.Like.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.NOTLIKE)) {
        return Search.NotLike.parseFromJson(exprObject);
      } else if (exprObject.containsKey(Search.MATCH)) {
        return Search.Match.parseFromJson(exprObject);
      } else {
        return null;
      }
    }

    /**
     * Parses the text with fastjson and hands the resulting object to parseFromJson, so the same
     * dispatch rules apply.
     */
    static Search.Expression parseFromString(String jsonStr) {
      JSONObject exprObject = JSON.parseObject(jsonStr);
      return Expression.parseFromJson(exprObject);
    }
  }

  /**
   * Negates one child expression. In JSON it is {"not": <child>}.
   */
  @Data
  public static class Not implements Expression {
    protected Expression expression;

    public Not() {}

    public Not(Expression expression) {
      this.expression = expression;
    }

    /**
     * Reads the object under "not" and parses it recursively. If that object has no known key, the
     * child becomes null.
     */
    public static Not parseFromJson(JSONObject exprObject) {
      Not expr = new Not();
      expr.setExpression(Expression.parseFromJson(exprObject.getJSONObject(Search.NOT)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.NOT;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.NOT, this.expression.toJsonObject());
      return exprObject;
    }

    /**
     * Wraps the child in parentheses, so a child `a`=1 gives NOT (`a`=1).
     */
    @Override
    public String toSql() {
      StringBuilder sb = new StringBuilder();
      sb.append("NOT (");
      sb.append(this.expression.toSql());
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Shared base for binary logical nodes. In JSON the two operands sit under "expression1" and
   * "expression2", inside the subclass's own key.
   */
  @Data
  private static class BOOL implements Expression {
    protected Expression expression1;
    protected Expression expression2;

    protected BOOL() {}

    @Override
    public String getType() {
      return "BOOL";
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("expression1", this.expression1.toJsonObject());
      jsonObject.put("expression2", this.expression2.toJsonObject());
      return jsonObject;
    }

    /**
     * Expects the inner object, for example {"expression1":{...},"expression2":{...}}, not the one
     * carrying "and" or "or". It reports error 999999 through ExceptionHandler.publish when either
     * operand is missing, and then parses both operands.
     */
    public void parseConditions(JSONObject jsonObject) {
      JSONObject expr1Object = jsonObject.getJSONObject("expression1");
      JSONObject expr2Object = jsonObject.getJSONObject("expression2");
      if (expr1Object == null || expr2Object == null) {
        ExceptionHandler.publish("999999", "parse bool expression fail");
      }
      this.expression1 = Expression.parseFromJson(expr1Object);
      this.expression2 = Expression.parseFromJson(expr2Object);
    }

    /**
     * The base rendering returns an empty string. And and Or override it to call toSqlHelper with
     * their keyword.
     */
    @Override
    public String toSql() {
      return "";
    }

    /**
     * Puts each operand in parentheses around the keyword. Children `a`=1 and `b`=2 with "and"
     * give "(`a`=1) and(`b`=2)"; a space comes before the keyword but none after it.
     */
    public String toSqlHelper(String boolExp) {
      StringBuilder sb = new StringBuilder();
      sb.append("(");
      sb.append(this.expression1.toSql());
      sb.append(") ");
      sb.append(boolExp);
      sb.append("(");
      sb.append(this.expression2.toSql());
      sb.append(")");
      return sb.toString();
    }
  }

  /** operator and */
  public static class And extends BOOL {
    public And() {}

    private And(Expression expr1, Expression expr2) {
      this.expression1 = expr1;
      this.expression2 = expr2;
    }

    /**
     * Expects {"and":{"expression1":...,"expression2":...}} and passes the inner object to
     * parseConditions.
     */
    public static And parseFromJson(JSONObject exprObject) {
      And expr = new And();
      expr.parseConditions(exprObject.getJSONObject(Search.AND));
      return expr;
    }

    @Override
    public String getType() {
      return Search.AND;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      // Puts the operand pair built by BOOL under the "and" key, so the output matches what
      // parseFromJson reads.
      exprObject.put(Search.AND, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("and");
    }
  }

  /** operator or */
  public static class Or extends BOOL {
    public Or() {}

    private Or(Expression expr1, Expression expr2) {
      this.expression1 = expr1;
      this.expression2 = expr2;
    }

    /**
     * Expects {"or":{"expression1":...,"expression2":...}}, with the same inner layout as And.
     */
    public static Or parseFromJson(JSONObject exprObject) {
      Or expr = new Or();
      expr.parseConditions(exprObject.getJSONObject(Search.OR));
      return expr;
    }

    @Override
    public String getType() {
      return Search.OR;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.OR, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("or");
    }
  }

  /**
   * Base for single-field comparisons. In JSON each subclass nests {"field":...,"value":...} under
   * its own key, and each subclass supplies the operator text.
   */
  private static class Compare implements Expression {
    protected String field;
    protected Object value;

    @Override
    public String getType() {
      return "Compare";
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("field", field);
      jsonObject.put("value", value);
      return jsonObject;
    }

    @Override
    public String toSql() {
      return null;
    }

    /**
     * Writes the backquoted, escaped field, then op with no added spaces, then the value. Strings
     * and fastjson JSON values are quoted and escaped; any other value is appended through its
     * string form. For example, Equal("name","x") gives `name`='x', Greater("age",3) gives
     * `age`>3, and a null value gives `age`>null.
     */
    public String toSqlHelper(String op) {
      StringBuilder sb = new StringBuilder();
      sb.append("`");
      sb.append(Search.escapeIdentifier(field));
      sb.append("`");
      sb.append(op);
      if (value instanceof String || value instanceof JSON) {
        sb.append("'");
        sb.append(Expression.escapeSql(value.toString()));
        sb.append("'");
      } else {
        sb.append(value);
      }
      return sb.toString();
    }

    /**
     * The value is kept as fastjson returns it, such as a String, a number or a nested JSON. That
     * runtime type later decides whether toSqlHelper quotes it.
     */
    protected void parseCompare(JSONObject jsonObject) {
      this.field = jsonObject.getString("field");
      this.value = jsonObject.get("value");
    }
  }

  /** field eq value */
  public static class Equal extends Compare {
    public Equal() {}

    public Equal(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    /**
     * Expects {"equal":{"field":...,"value":...}}. The cast needs the payload to be a JSON object.
     */
    public static Equal parseFromJson(JSONObject exprObject) {
      Equal expr = new Equal();
      expr.parseCompare(((JSONObject) exprObject.get(Search.EQUAL)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.EQUAL;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.EQUAL, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("=");
    }
  }

  /** field neq value */
  public static class NotEqual extends Compare {
    public NotEqual() {}

    public NotEqual(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    public static NotEqual parseFromJson(JSONObject exprObject) {
      NotEqual expr = new NotEqual();
      expr.parseCompare(((JSONObject) exprObject.get(Search.NOTEQUAL)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.NOTEQUAL;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.NOTEQUAL, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("!=");
    }
  }

  /** field gt value */
  public static class Greater extends Compare {
    public Greater() {}

    public Greater(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    public static Greater parseFromJson(JSONObject exprObject) {
      Greater expr = new Greater();
      expr.parseCompare(((JSONObject) exprObject.get(Search.GREATER)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.GREATER;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.GREATER, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper(">");
    }
  }

  /** field ge value */
  public static class GreaterOrEqual extends Compare {
    public GreaterOrEqual() {}

    public GreaterOrEqual(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    public static GreaterOrEqual parseFromJson(JSONObject exprObject) {
      GreaterOrEqual expr = new GreaterOrEqual();
      expr.parseCompare(((JSONObject) exprObject.get(Search.GREATEROREUQAL)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.GREATEROREUQAL;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.GREATEROREUQAL, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper(">=");
    }
  }

  /** field lt value */
  public static class Less extends Compare {
    public Less() {}

    public Less(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    public static Less parseFromJson(JSONObject exprObject) {
      Less expr = new Less();
      expr.parseCompare(((JSONObject) exprObject.get(Search.LESS)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.LESS;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.LESS, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("<");
    }
  }

  /** field le value */
  public static class LessOrEqual extends Compare {
    public LessOrEqual() {}

    public LessOrEqual(String field, Object value) {
      this.field = field;
      this.value = value;
    }

    public static LessOrEqual parseFromJson(JSONObject exprObject) {
      LessOrEqual expr = new LessOrEqual();
      expr.parseCompare(((JSONObject) exprObject.get(Search.LESSOREQUAL)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.LESSOREQUAL;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.LESSOREQUAL, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper("<=");
    }
  }

  /** field like value */
  public static class Like extends Compare {
    public Like() {}

    /**
     * Takes only a String value, so any LIKE pattern is always quoted when rendered as SQL.
     */
    public Like(String field, String value) {
      this.field = field;
      this.value = value;
    }

    public static Like parseFromJson(JSONObject exprObject) {
      Like expr = new Like();
      expr.parseCompare(((JSONObject) exprObject.get(Search.LIKE)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.LIKE;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.LIKE, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      // Unlike the symbolic operators, the keyword is padded with spaces, for example `name` LIKE
      // '%ab%'.
      return super.toSqlHelper(" LIKE ");
    }
  }

  public static class NotLike extends Compare {
    public NotLike() {}

    /**
     * Renders as `field` NOT LIKE 'value' and serializes under "not_like".
     */
    public NotLike(String field, String value) {
      this.field = field;
      this.value = value;
    }

    /**
     * Returns an anonymous Like subclass rather than a NotLike. Its type, JSON key and SQL are
     * overridden to the not-like forms, so it is an instance of Like but not of NotLike.
     */
    public static Like parseFromJson(JSONObject exprObject) {
      Like expr =
          new Like() {
            @Override
            public String getType() {
              return Search.NOTLIKE;
            }

            @Override
            public JSONObject toJsonObject() {
              JSONObject notLikeObject = new JSONObject();
              // Takes the payload that Like stored under "like" and puts it under "not_like", so
              // the JSON round-trips through Expression.parseFromJson.
              notLikeObject.put(Search.NOTLIKE, super.toJsonObject().get(Search.LIKE));
              return notLikeObject;
            }

            @Override
            public String toSql() {
              return super.toSqlHelper(" NOT LIKE ");
            }
          };
      expr.parseCompare(((JSONObject) exprObject.get(Search.NOTLIKE)));
      return expr;
    }

    @Override
    public String getType() {
      return Search.NOTLIKE;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.NOTLIKE, super.toJsonObject());
      return exprObject;
    }

    @Override
    public String toSql() {
      return super.toSqlHelper(" NOT LIKE ");
    }
  }

  /**
   * Matches one field against a list of strings. It is carried only in JSON, as
   * {"match":{"field":...,"values":[...]}}.
   */
  public static class Match implements Search.Expression {
    private String field;
    private List<String> values;

    public Match() {}

    public Match(String field, List<String> values) {
      this.field = field;
      this.values = values;
    }

    public static Match parseFromJson(JSONObject exprObject) {
      JSONObject matchObject = (JSONObject) exprObject.get(Search.MATCH);
      Match expr = new Match();
      expr.field = matchObject.getString("field");
      // Converts each element of the "values" array to a String through fastjson.
      expr.values = matchObject.getJSONArray("values").toJavaList(String.class);
      return expr;
    }

    @Override
    public String getType() {
      return Search.MATCH;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject matchObject = new JSONObject();
      matchObject.put("field", field);
      matchObject.put("values", values);
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.MATCH, matchObject);
      return exprObject;
    }

    /**
     * Reports error 999998 through ExceptionHandler.publish and then returns an empty string.
     */
    @Override
    public String toSql() {
      ExceptionHandler.publish("999998", "not support cast to sql");
      return "";
    }
  }

  /**
   * Set-membership test. Unlike the other leaf nodes, its JSON is flat:
   * {"field":"id","in":[1,"a"]}.
   */
  @Data
  public static class In implements Expression {
    private String field;
    private List<?> list = new ArrayList<>();

    public In() {}

    /**
     * Reads "field" and "in" directly from the object it is given, with no nested payload. A
     * missing array reports error 999999 and leaves the list empty.
     */
    public static In parseFromJson(JSONObject exprObject) {
      In expr = new In();
      expr.setField(exprObject.getString(Search.FIELD_STR));
      JSONArray jsonArray = exprObject.getJSONArray(Search.IN);
      if (jsonArray == null) {
        ExceptionHandler.publish("999999", "parse in expression fail");
      } else {
        expr.setList(jsonArray);
      }
      return expr;
    }

    @Override
    public String getType() {
      return Search.IN;
    }

    @Override
    public JSONObject toJsonObject() {
      JSONObject exprObject = new JSONObject();
      exprObject.put(Search.FIELD_STR, field);
      exprObject.put(Search.IN, list);
      return exprObject;
    }

    /**
     * Joins the items with commas and no spaces, so field id with [1,"a"] gives `id` IN (1,'a').
     * An empty list gives `id` IN ().
     */
    @Override
    public String toSql() {
      StringBuilder sb = new StringBuilder();
      sb.append("`").append(Search.escapeIdentifier(field)).append("` IN (");
      boolean first = true;
      for (Object obj : list) {
        if (!first) {
          sb.append(",");
        }
        first = false;
        // Applies the same quoting rule as Compare.toSqlHelper: strings and fastjson JSON values
        // are escaped and quoted, and other values are appended as they are.
        if (obj instanceof String || obj instanceof JSON) {
          sb.append("'");
          sb.append(Search.Expression.escapeSql(obj.toString()));
          sb.append("'");
        } else {
          sb.append(obj);
        }
      }
      sb.append(")");
      return sb.toString();
    }
  }
}
