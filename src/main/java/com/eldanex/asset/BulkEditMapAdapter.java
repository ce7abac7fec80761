/*
 * Converts a bulk-processing result, whose outcomes are groups of TeamsIdentifier lists, to and
 * from a flat form that holds only strings, built from the two nested classes. marshal flattens
 * every identifier group into one string list per outcome and turns each failed-group-to-exception
 * entry into an AssetIdToExceptionMaps. unmarshal rebuilds identifiers from those strings, but
 * group boundaries are not kept: successful groups [[a, b], [c]] marshal to ["a", "b", "c"] and
 * unmarshal as the single group [[a, b, c]]. A null argument to either direction returns null.
 */
package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * An jaxb adapter that allows the converting of {@link TeamsIdentifier}s to a string.
 * 
 *
 */
public class BulkEditMapAdapter extends XmlAdapter<BulkEditMapAdapter.BulkProcessingResultModified, BulkProcessingResult<List<TeamsIdentifier>>>
{
    /**
     * Written shape of a bulk result: the result code, two flat lists of identifier strings, and
     * one entry per failed group with its exception; every field but the code, which starts at 0,
     * starts null.
     */
    public static class BulkProcessingResultModified
    {
        private int _resultCode = 0;
        private List<AssetIdToExceptionMaps> _objectToExceptionMap;
        private List<String> _successfulObjectList;
        private List<String> _failedObjectList;

        public int getResultCode()
        {
            return _resultCode;
        }

        public void setResultCode(int _resultCode)
        {
            this._resultCode = _resultCode;
        }

        public List<AssetIdToExceptionMaps> getObjectToExceptionMap()
        {
            return _objectToExceptionMap;
        }

        public void setObjectToExceptionMap(List<AssetIdToExceptionMaps> _objectToExceptionMap)
        {
            this._objectToExceptionMap = _objectToExceptionMap;
        }

        public List<String> getSuccessfulObjectList()
        {
            return _successfulObjectList;
        }

        public void setSuccessfulObjectList(List<String> _successfulObjectList)
        {
            this._successfulObjectList = _successfulObjectList;
        }

        public List<String> getFailedObjectList()
        {
            return _failedObjectList;
        }

        public void setFailedObjectList(List<String> _failedObjectList)
        {
            this._failedObjectList = _failedObjectList;
        }
    }

    public static class AssetIdToExceptionMaps
    {

        private List<String> assetIds;

        private Exception e;

        public List<String> getAssetIds()
        {
            return assetIds;
        }

        /**
         * Replaces any earlier list with a new one that holds each identifier's asString form in
         * order; a null argument throws NullPointerException in the loop.
         */
        public void setAssetIdsAsTeamId(List<TeamsIdentifier> assetIds)
        {
            this.assetIds = new ArrayList<String>();
            for (TeamsIdentifier teamsId : assetIds)
            {
                this.assetIds.add(teamsId.asString());
            }
        }

        public void setAssetIds(List<String> assetIds)
        {
            this.assetIds = assetIds;
        }

        /**
         * Returns the stored Exception typed as Throwable, which is why unmarshal casts it back to
         * Exception.
         */
        public Throwable getException()
        {
            return e;
        }

        public void setException(Exception e)
        {
            this.e = e;
        }
    }

    @Override
    public BulkProcessingResult<List<TeamsIdentifier>> unmarshal(BulkProcessingResultModified v) throws Exception
    {
        BulkProcessingResult<List<TeamsIdentifier>> idMap = null;
        if (v != null)
        {
            idMap = new BulkProcessingResult<List<TeamsIdentifier>>();
            // convertStringListToTeamsId never returns null: a null or empty string list gives one
            // empty group, so both outcome lists are always set, each with exactly one group.
            idMap.setFailedObjects(convertStringListToTeamsId(v.getFailedObjectList()));
            idMap.setSuccessfulObjects(convertStringListToTeamsId(v.getSuccessfulObjectList()));
            idMap.setResultCode(v.getResultCode());
            // A null entry list leaves the result's exception map unset, while an empty list still
            // sets an empty map.
            if (v.getObjectToExceptionMap() != null)
            {
                // List keys compare by their elements, so two entries with the same identifiers in
                // the same order collapse into one and the later exception wins.
                Map<List<TeamsIdentifier>, Exception> idsToException = new HashMap<List<TeamsIdentifier>, Exception>();
                for (AssetIdToExceptionMaps entry : v.getObjectToExceptionMap())
                {
                    List<TeamsIdentifier> teamsIdsList = new ArrayList<TeamsIdentifier>();
                    // Each entry needs a non-null id list, or this loop throws.
                    for (String teamsId : entry.getAssetIds())
                    {
                        teamsIdsList.add(new TeamsIdentifier(teamsId));
                    }
                    idsToException.put(teamsIdsList, (Exception) entry.getException());
                }
                idMap.setFailedObjectToExceptionMap(idsToException);
            }
        }
        return idMap;
    }

    @Override
    public BulkProcessingResultModified marshal(BulkProcessingResult<List<TeamsIdentifier>> v) throws Exception
    {
        BulkProcessingResultModified map = null;
        if (v != null)
        {
            map = new BulkProcessingResultModified();
            map.setResultCode(v.getResultCode());
            map.setSuccessfulObjectList(convertTeamsIdToString(v.getSuccessfulObjects()));
            map.setFailedObjectList(convertTeamsIdToString(v.getFailedObjects()));
            // A null map and an empty map both leave the exception list null, so an empty map
            // comes back from unmarshal as an unset map.
            if ((v.getFailedObjectToExceptionMap() != null) && !v.getFailedObjectToExceptionMap().isEmpty())
            {
                List<AssetIdToExceptionMaps> assetIdToExceptionMap = new ArrayList<AssetIdToExceptionMaps>();
                for (Map.Entry<List<TeamsIdentifier>, Exception> e : v.getFailedObjectToExceptionMap().entrySet())
                {
                    AssetIdToExceptionMaps assetIdExcMap = new AssetIdToExceptionMaps();
                    assetIdExcMap.setAssetIdsAsTeamId(e.getKey());
                    assetIdExcMap.setException(e.getValue());
                    assetIdToExceptionMap.add(assetIdExcMap);

                }
                map.setObjectToExceptionMap(assetIdToExceptionMap);
            }
        }
        return map;
    }

    /**
     * Concatenates all groups in order; a null outer list gives an empty list, but a null group
     * inside it would throw.
     */
    private List<String> convertTeamsIdToString(List<List<TeamsIdentifier>> teamsIds)
    {
        List<String> stringIds = new ArrayList<>();
        if (teamsIds == null)
        {
            return stringIds;
        }
        for (List<TeamsIdentifier> idGroup : teamsIds)
        {
            for (TeamsIdentifier id : idGroup)
            {
                stringIds.add(id.asString());
            }
        }
        return stringIds;
    }

    private List<List<TeamsIdentifier>> convertStringListToTeamsId(List<String> teamsIds)
    {
        List<List<TeamsIdentifier>> idGroups = new ArrayList<>();
        // The single group is added before the null check, so even a null input yields [[]] rather
        // than an empty outer list.
        idGroups.add(new ArrayList<TeamsIdentifier>());
        if (teamsIds == null)
        {
            return idGroups;
        }

        for (String teamsId : teamsIds)
        {
            idGroups.get(0).add(new TeamsIdentifier(teamsId));
        }
        return idGroups;
    }
}
