/*
 * Builds the text that the Check button's alert shows. Clear_Database.Check$Click sets dbValue to
 * an empty string and passes appendItemProc to runtime.yailForEach, which calls it once for each
 * TinyDB tag. Each call goes through match1 and apply1 to appendItem.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class ClearDatabaseCheckFrame extends ModuleBody {
    Object dbValue;

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        if (moduleMethod.selector == 1) {
            callContext.value1 = object;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, object, callContext);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
        if (moduleMethod.selector == 1) {
            appendItem(object);
            return Values.empty;
        }
        return super.apply1(moduleMethod, object);
    }

    final ModuleMethod appendItemProc = new ModuleMethod(this, 1, null, 4097);

    void appendItem(Object item) throws Throwable {
        // GetValue gets an empty string as its default. Values are joined with no separator, so
        // tags holding "chat" and "chien" give "chatchien".
        dbValue = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(dbValue, runtime.callComponentMethod(Clear_Database.tinyDb1Name, Clear_Database.getValueMethod, LList.list2(item, ""), Clear_Database.getValueArgSource)), Clear_Database.joinSource, "join");
    }
}
