/*
 * Orders map entries of cascading domain values by several levels of sort keys. compare walks the
 * positions of sortOrder in turn, pairing each with the entry at the same index in dataType, and
 * returns the first non-zero result from compareValues. compareValues reads each entry's element
 * value at the current level and compares either its display text ("VALUE") or its typed field
 * value ("ID", interpreted by the level's data type). The lists passed to the constructor are held
 * by reference and read on every comparison.
 */
package com.eldanex.metadata;

import com.eldanex.common.utils.DateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CascadingDomainValuesComparator  implements Comparator<Map.Entry<Object,CascadingDomainValue>>
{
    private static final Log log = LogFactory.getLog(CascadingDomainValuesComparator.class);
    
    /**
     * Entries are matched case-sensitively against "VALUE" and "ID"; any other entry makes that
     * level compare as equal.
     */
    private List<String> sortOrder;
    
    /**
     * Parallel to sortOrder and read at the same index, so it must have at least as many entries
     * as sortOrder. Values are matched ignoring case and are used only for "ID" levels.
     */
    private List<String> dataType;
    
    public CascadingDomainValuesComparator(List<String> sortOrder, List<String> dataType) 
    {
        this.sortOrder = sortOrder;
        this.dataType = dataType;
    }
 
    public int compare(Map.Entry<Object,CascadingDomainValue> a, Map.Entry<Object,CascadingDomainValue> b) 
    {
        int result = 0;
        
        // i runs from 1 because it also serves as the key for getElementValues().get(i). With
        // sortOrder ["VALUE","ID"] and dataType ["CHAR","NUMBER"], level 1 compares display text;
        // only if that ties does level 2 compare numbers. An empty sortOrder makes every pair
        // equal.
        for(int i = 1; i <= sortOrder.size(); i ++)
        {
            result = compareValues(a,b,i,sortOrder.get(i-1), dataType.get(i-1));
            
            if(result !=0)
                return result;
        }
        
        return result;
    }
    
    private int compareValues(Map.Entry<Object,CascadingDomainValue> a, Map.Entry<Object,CascadingDomainValue> b, int i, String sortType, String dataType)
    {
        int result = 0;
        String value1 = null;
        String value2 = null;
        
        if (log.isDebugEnabled())
        {
            log.debug("...a.getValue() "+a.getValue()+ " ...i "+i+ " sortype "+ sortType +" sortOrder "+sortOrder  +"b.getValue() "+b.getValue());
        }
        // At a VALUE level, a missing display value sorts first: null against "abc" gives -1, and
        // two nulls give 0. Otherwise the comparison ignores case, so "apple" sorts before
        // "Banana".
        if("VALUE".equals(sortType))
        {
            if(a.getValue().getElementValues() != null && a.getValue().getElementValues().get(i) != null)
            {
                value1 =  a.getValue().getElementValues().get(i).getDisplayValue();
            }
            
            if(b.getValue().getElementValues() != null && b.getValue().getElementValues().get(i) != null)
            {
                value2 = b.getValue().getElementValues().get(i).getDisplayValue();
            }
            
            if(value1 == null && value2 != null)
            {
                return -1;
            }
            if(value2 == null && value1 != null)
            {
                return 1;
            }
            if(value2 == null && value1 == null)
            {
                return 0;
            }
            
            if(value1 != null && value2 != null)
            {   
                result = value1.compareToIgnoreCase(value2);
            }
            
            return result;
        }
        // At an ID level, a null on either side yields 0 rather than sorting first, so nulls fall
        // through to the next level.
        if ("ID".equals(sortType))
        {
            // The CHAR case casts the field value to String; any other type throws
            // ClassCastException.
            if ("CHAR".equalsIgnoreCase(dataType))
            {
            if(a.getValue().getElementValues() != null && a.getValue().getElementValues().get(i) != null)
            {
                value1 =  (String)a.getValue().getElementValues().get(i).getFieldValue();
            }
            
            if(b.getValue().getElementValues() != null && b.getValue().getElementValues().get(i) != null)
            {
                value2 = (String)b.getValue().getElementValues().get(i).getFieldValue();
            }
            
            if(value1 != null && value2 != null)
            {   
                result = value1.compareToIgnoreCase(value2);
            }
            
            return result;
            }
            // Field values must be BigDecimal here. compareTo ignores scale, so 2.0 and 2.00 tie
            // and the next level decides.
            if ("NUMBER".equalsIgnoreCase(dataType))
            {
                BigDecimal numberValue1 = null;
                BigDecimal numberValue2 = null;
 
                if(a.getValue().getElementValues() != null && a.getValue().getElementValues().get(i) != null)
                {
                    numberValue1 =  (BigDecimal)a.getValue().getElementValues().get(i).getFieldValue();
                }
                
                if(b.getValue().getElementValues() != null && b.getValue().getElementValues().get(i) != null)
                {
                    numberValue2 = (BigDecimal)b.getValue().getElementValues().get(i).getFieldValue();
                }
                
                if(numberValue1 != null && numberValue2 != null)
                {   
                    result = numberValue1.compareTo(numberValue2);
                }
                
                return result;                
            }
            // Field values must be Integer here.
            if ("INTEGER".equalsIgnoreCase(dataType))
            {
                Integer intValue1 = null;
            Integer intValue2 = null;

            if(a.getValue().getElementValues() != null && a.getValue().getElementValues().get(i) != null)
            {
                intValue1 =  (Integer)a.getValue().getElementValues().get(i).getFieldValue();
            }
            
            if(b.getValue().getElementValues() != null && b.getValue().getElementValues().get(i) != null)
            {
                intValue2 = (Integer)b.getValue().getElementValues().get(i).getFieldValue();
            }
            
            if(intValue1 != null && intValue2 != null)
            {   
                result = intValue1.compareTo(intValue2);
            }
            
            return result;
            }
            // Date field values arrive as text and are parsed before comparing.
            if ("DATE".equalsIgnoreCase(dataType))
            {
                Date dateValue1 = null;
                Date dateValue2 = null;
                try
                {
                    if(a.getValue().getElementValues() != null && a.getValue().getElementValues().get(i) != null)
                    {
                        value1 =  (String)a.getValue().getElementValues().get(i).getFieldValue();
                    }
                    
                    if(b.getValue().getElementValues() != null && b.getValue().getElementValues().get(i) != null)
                    {
                        value2 = (String)b.getValue().getElementValues().get(i).getFieldValue();
                    }
                
                // Date field values are held as text in the form "yyyy-MM-dd HH:mm:ss".
                dateValue1 = DateUtils.convertStringToDate(value1, "yyyy-MM-dd HH:mm:ss");
                dateValue2 = DateUtils.convertStringToDate(value2, "yyyy-MM-dd HH:mm:ss");
                }
                catch (ParseException e)
                {
                    // If either text fails to parse, the raw strings are compared ignoring case
                    // instead; two nulls, or one null, give 0.
                    if(value1 != null && value2 != null)
                    {   
                        result = value1.compareToIgnoreCase(value2);
                    }
                    log.error("Error while comparing cascading value "+ value1 + " with value to "+ value2 +" sortype "+ sortType +" sortOrder "+sortOrder+". "+e.getMessage());
                    return result;   
                }
                // If either date is null, the result stays 0 and the next level decides.
                if(dateValue1 != null && dateValue2 != null)
                {   
                    result = dateValue1.compareTo(dateValue2);
                }
                
                return result;
            }       
        }
        
        // Reached only for an unrecognised sortType or an ID level with an unrecognised data type;
        // returning 0 leaves the ordering to the next level.
        if (log.isTraceEnabled())
        {
            log.trace("...comparing cascading value1 "+ value1 + " with value2 to "+ value2 + " result "+result+ " for sortype "+ sortType +" sortOrder "+sortOrder );
        }
        return 0;
        
    }
    
}
